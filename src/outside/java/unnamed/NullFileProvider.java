/*
 * Provider with no file: getFile returns null and fetch never calls its callback.
 */
package unnamed;

import java.io.File;

public class NullFileProvider implements FileProvider2 {

	@Override
	public File getFile(Context2 context) {
		return null;
	}

	@Override
	public void fetch(Context2 context, Callback callback) {
	}
}
