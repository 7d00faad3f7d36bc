package unnamed

/**
 * The app's start-up configuration, built as ConfigBuilder.builder().setEnabled(..).build() and
 * applied by AppConfigurator. (The protobuf-style ConfigBuilder of the first commit is an
 * unrelated library copy.)
 */
class ConfigBuilder private constructor() {
    private var enabled = false

    fun setEnabled(enabled: Boolean): ConfigBuilder {
        this.enabled = enabled
        return this
    }

    fun build(): Config = Config(enabled)

    class Config(val enabled: Boolean)

    companion object {
        @JvmStatic
        fun builder(): ConfigBuilder = ConfigBuilder()
    }
}
