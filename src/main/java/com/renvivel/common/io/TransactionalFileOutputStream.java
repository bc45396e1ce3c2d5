/*
 * Writes to a ".part" temp file beside the target and replaces the target with it on `close`, but
 * only if `markSuccessful` was called first; otherwise the temp file is deleted. An optional
 * listener is called twice: once with the finished temp file before the swap, and once with the
 * target after it. An exception from either call discards the new data.
 */
package com.renvivel.common.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TransactionalFileOutputStream extends OutputStream
{
    public static interface CommitListener
    {
        void onCommit (final File file)
            throws IOException;
    }

    private final File             target;
    private final File             tempFile;
    private       FileOutputStream out;
    /**
     * Set by `markSuccessful`. After that, writes and flushes throw, and `close` commits instead
     * of discarding.
     */
    private       boolean          successful;

    private CommitListener listener;

    public TransactionalFileOutputStream (final File target)
            throws IOException
    {
        if (target.isDirectory ()) {
            throw new IOException (target + " is a directory.");
        }

        this.target = target;
        // Creating the temp file in the target's own directory keeps the later rename within that
        // directory. `File.createTempFile` throws `IllegalArgumentException` if the target's name
        // is shorter than three characters.
        tempFile = File.createTempFile (target.getName (), ".part", target.getParentFile ());
        out = new FileOutputStream (tempFile);
    }

    /**
     * Guard called by every write and flush, so nothing can change the data after it has been
     * marked successful.
     */
    private void ensureWritable ( )
    {
        if (successful) {
            throw new IllegalStateException ("No method can be called except close() after setTransactionSuccessful() being invoked.");
        }
    }

    /**
     * Must be set before `close` to take effect; returns `this` so it can be chained after the
     * constructor.
     */
    public final TransactionalFileOutputStream setCommitListener (final CommitListener l)
    {
        listener = l;
        return this;
    }

    public final void markSuccessful ( )
    {
        successful = true;
    }

    @Override
    public final void close ()
            throws IOException
    {
        final FileOutputStream out = this.out;
        if (out != null) {
            boolean committed = false;
            try {
                out.close ();
                // Clearing the field makes later `close` calls do nothing, which also covers the
                // call from `finalize`.
                this.out = null;

                if (successful) {
                    if (listener != null) {
                        // The first call gets the temp file before the old target is touched. If
                        // it throws, `committed` stays false, the temp file is deleted and the
                        // existing target is left as it was.
                        listener.onCommit (tempFile);
                    }
                    // `File.renameTo` may fail when the destination exists on some platforms, so
                    // the old target is removed first. If the rename still fails, the temp file is
                    // deleted and nothing remains at the target path.
                    target.delete ();
                    if (!tempFile.renameTo (target)) {
                        throw new IOException ("Could not rename " + tempFile + " to " + target);
                    }
                    // Set before the second callback so the `finally` block does not try to delete
                    // the temp file, which no longer exists after the rename.
                    committed = true;
                    if (listener != null) {
                        try {
                            listener.onCommit (target);
                        } catch (final Throwable t) {
                            // A failed post-commit callback removes the newly written target and
                            // rethrows; the old contents were deleted earlier.
                            target.delete ();
                            throw t;
                        }
                    }
                }
            } finally {
                if (!committed) {
                    tempFile.delete ();
                }
            }
        }
    }

    @Override
    protected final void finalize ()
            throws Throwable
    {
        try {
            // Clearing the flag makes a stream that was never closed get discarded when collected,
            // rather than committed.
            successful = false;
            close ();
        } finally {
            super.finalize ();
        }
    }

    @Override
    public final void flush ()
            throws IOException
    {
        ensureWritable ();
        out.flush ();
    }

    @Override
    public final void write (final int oneByte)
            throws IOException
    {
        ensureWritable ();
        out.write (oneByte);
    }

    @Override
    public final void write (final byte[] buffer)
            throws IOException
    {
        ensureWritable ();
        out.write (buffer);
    }

    @Override
    public final void write (final byte[] buffer, final int offset, final int count)
            throws IOException
    {
        ensureWritable ();
        out.write (buffer, offset, count);
    }
}
