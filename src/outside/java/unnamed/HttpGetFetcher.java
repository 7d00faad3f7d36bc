/*
 * Treats the file name as a URL, opens a Firebase Performance instrumented GET connection,
 * connects, and returns the live connection inside an HttpFileHandle.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetFetcher implements FileOpener {
    @Override
    public FileHandle openFile(String fileName) throws IOException {
        // A malformed name throws MalformedURLException, an IOException, before any connection
        // opens.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(fileName)
                .openConnection());
        connection.setRequestMethod("GET");
        connection.connect();

        return new HttpFileHandle(connection);
    }
}
