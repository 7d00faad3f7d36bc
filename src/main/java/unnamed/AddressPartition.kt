package unnamed

import java.io.Serializable

/**
 * Two values handed on together: a purchase check (succeeded, show a toast), a product with its
 * download state, a rendered collage with its task id, a queued default with its source.
 */
data class AddressPartition<out A, out B>(val first: A, val second: B) : Serializable
