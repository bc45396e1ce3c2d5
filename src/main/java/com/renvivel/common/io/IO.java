package com.renvivel.common.io;

import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class IO
{
    private IO ( ) { }
    /**
     * Variant of {@link Closeable#close()} that doesn't throw {@link IOException}
     * or {@link RuntimeException}
     * @param obj possibly-{@code null} object to be closed
     * @return {@code true} if the associated resource is closed successfully;
     * {@code false} otherwise
     */
    public static boolean closeNoThrow (final Closeable obj)
    {
        if (obj != null) {
            try {
                obj.close ();
            } catch (final Throwable t) {
                Log.e ("IO", "closeNoThrow", t);
                return false;
            }
        }
        return true;
    }

    /**
     * Variant of {@link Closeable#close()} that doesn't throw {@link IOException}
     * or {@link RuntimeException}
     * @param objects iterable objects to be closed
     * @return {@code true} if all associated resources are closed successfully;
     * {@code false} otherwise
     */
    public static boolean closeNoThrow (final Iterable<? extends Closeable> objects)
    {
        boolean closed = true;
        for (final Closeable obj : objects) {
            // The loop keeps going after a failed close, so every object gets a chance to close.
            closed &= closeNoThrow (obj);
        }

        return closed;
    }

    public static boolean closeNoThrow (final Closeable... objects)
    {
        return closeNoThrow (Arrays.asList (objects));
    }

    public static boolean copyStream (final InputStream in, final OutputStream out)
    {
        return copyStream (in, out, true);
    }

    public static boolean copyStream (final InputStream in, final OutputStream out, final boolean closeStreams)
    {
        try {
            final byte[] buf = new byte[8 * 1024];
            int len;
            // The loop ends only at end of stream, marked by -1. A read of zero bytes just writes
            // nothing and reads again.
            while ((len = in.read (buf, 0, buf.length)) >= 0) {
                out.write (buf, 0, len);
            }
        } catch (final Throwable t) {
            // Read and write errors are thrown unchecked, so the method only ever returns true.
            throw Unchecked.of (t);
        } finally {
            if (closeStreams) {
                // Both streams are closed even after an error, unless the caller passed false.
                closeNoThrow (in, out);
            }
        }

        return true;
    }

    public static String makeDirPrefix (final String dir)
    {
        // A null or empty dir gives "", so the prefix can be joined to a name without producing a
        // leading slash.
        return TextUtils.isEmpty (dir) ?
               "" :
               (dir.endsWith ("/") ?
                dir :
                dir + "/");
    }

    public static InputStreamReader newReader (final InputStream in)
    {
        return new InputStreamReader (in, StandardCharsets.UTF_8);
    }

    public static OutputStreamWriter newWriter (final OutputStream out)
    {
        return new OutputStreamWriter (out, StandardCharsets.UTF_8);
    }

    static final class BufferHolder
    {
        /**
         * One static buffer is shared by all callers. The data read into it is thrown away, so
         * sharing it across threads loses nothing.
         */
        private static final byte[] buffer = new byte[4 * 1024];
    }

    public static void skipFullyByReading (final InputStream in)
            throws IOException
    {
        final byte[] buffer = BufferHolder.buffer;
        // A read returning 0 also stops this loop, so the stream may end before it is fully
        // drained.
        while (in.read (buffer) > 0) { }
    }
}
