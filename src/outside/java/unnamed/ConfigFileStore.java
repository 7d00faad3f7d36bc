/*
 * Keeps one store per file name and saves or loads a configuration object as UTF-8 JSON text in
 * the app's private file of that name. getInstance caches stores in the static map, so a later
 * call with the same name returns the first store and ignores its context argument. read, write
 * and delete lock the store itself, which serializes access through one store; getInstance locks
 * the class.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFileStore
{

    public static final Map<String, ConfigFileStore> instances = new HashMap<>();

    public final String fileName;

    public final Context context;

    public ConfigFileStore(Context p0, String p1)
    {
        this.context = p0;
        this.fileName = p1;
    }

    public synchronized static ConfigFileStore getInstance(Context context, String fileName)
    {
        if (!instances.containsKey(fileName))
        {
            instances.put(fileName, new ConfigFileStore(context, fileName));
        }

        return instances.get(fileName);
    }

    public synchronized Void delete()
    {
        this.context.deleteFile(this.fileName);
        return null;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public synchronized com.google.firebase.remoteconfig.internal.b read() throws IOException
    {
        FileInputStream input = null;

        try
        {
            input = this.context.openFileInput(this.fileName);
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[input.available()];
            input.read(buffer, 0, buffer.length);
            return com.google.firebase.remoteconfig.internal.b.b(new JSONObject(new String(buffer, "UTF-8")));
        } catch (JSONException e)
        {
            // A file holding invalid JSON reads as null, the same as a missing file; other
            // IOExceptions propagate after the finally block closes the stream.
            return null;
        } catch (FileNotFoundException e)
        {
            return null;
        } finally
        {
            if (input != null)
            {
                input.close();
            }

        }
    }

    public synchronized Void write(com.google.firebase.remoteconfig.internal.b config) throws IOException
    {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app and any earlier
        // contents are replaced.
        FileOutputStream output = this.context.openFileOutput(this.fileName, 0);

        try
        {
            output.write(config.toString().getBytes("UTF-8"));
        } finally
        {
            output.close();
        }

        return null;
    }
}
