/*
 * Reads one named entry of a zip file as an InputStream and checks its CRC-32 when reading reaches
 * the end of the data. The constructor looks up the entry and keeps its stored CRC. Unless that
 * CRC is -1 (unknown), it wraps the entry stream in a CheckedInputStream, so every read updates a
 * running CRC32. Each read passes its result through checkCrc, which compares the running value
 * with the stored one once a read returns a negative count. The open factories return either this
 * class or the nested subclass that also closes the ZipFile on close.
 */
package com.renvivel.common.zip;

import com.renvivel.common.io.IO;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Class to get stream from zip file<p>
 */
public class UnzipEntryStream extends InputStream {
    protected InputStream stream;

    private final long crc;
    private final String entryName;

    private UnzipEntryStream(ZipFile zip, String entryName) throws IOException {
        ZipEntry entry = zip.getEntry(entryName);
        if (entry == null)
            throw new EntryNotFoundException(entryName + " entry does not exist.");

        // Turning a null stream into an immediate NullPointerException lets every later read use
        // the field without a null check.
        InputStream stream = Objects.requireNonNull(zip.getInputStream(entry), "FATAL: zip.getInputStream(entry) == null.");

        this.entryName = entryName;
        crc = entry.getCrc();

        // checkCrc's cast to CheckedInputStream is valid only because wrapping happens exactly
        // when crc is not -1.
        this.stream = crc == -1 ? stream : new CheckedInputStream(stream, new CRC32());
    }

    private int checkCrc(int read) throws ZipException {
        // The check runs only at end of stream, so a reader that stops early or closes first never
        // triggers it; crc != -1 is tested before the cast.
        if (read < 0 && crc != -1 && crc != ((CheckedInputStream) stream).getChecksum().getValue())
            throw new ZipException("CRC mismatch. " + this);
        return read;
    }

    /**
     * Opens an input stream for reading the entry with name <param>entryName</param>
     * from this zip file.
     */
    public static UnzipEntryStream open(ZipFile zip, String entryName) throws IOException {
        return open(zip, entryName, false);
    }

    /**
     * Opens an input stream for reading the entry with name <param>entryName</param>
     * from this zip file.
     *
     * @param ownsZip if true, the returned stream owns given zip file.
     */
    public static UnzipEntryStream open(ZipFile zip, String entryName, boolean ownsZip) throws IOException {
        return ownsZip
                ? new ZipFileEntryStream(zip, entryName)
                : new UnzipEntryStream(zip, entryName);
    }

    /**
     * @return CRC of this entry.
     * If CRC value is not available, return -1.
     */
    public final long getCrc() {
        return crc;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            IO.closeNoThrow(stream);
            // Nulling the field makes a second close do nothing.
            stream = null;
        }
    }

    @Override
    public int read() throws IOException {
        return checkCrc(stream.read());
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return checkCrc(stream.read(buffer));
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return checkCrc(stream.read(buffer, offset, length));
    }

    @Override
    public String toString() {
        // The int cast keeps the low 32 bits, so an unknown CRC of -1 prints as FFFFFFFF and any
        // stored CRC prints as eight hex digits.
        return "UnzipEntryStream [entryName='" + entryName + "', crc32=" + String.format(Locale.US, "%08X", (int) crc) + "]";
    }

    static final class ZipFileEntryStream extends UnzipEntryStream {
        private final ZipFile mZip;

        private ZipFileEntryStream(ZipFile zip, String entryName) throws IOException {
            super(zip, entryName);
            mZip = zip;
        }

        @Override
        public final void close() throws IOException {
            if (stream != null) {
                IO.closeNoThrow(stream);
                stream = null;
                // The zip is closed after the entry stream that reads from it, and only on the
                // first close.
                mZip.close();
            }
        }
    }

    public static final class EntryNotFoundException extends ZipException {
        EntryNotFoundException(String msg) {
            super(msg);
        }
    }
}
