package com.renvivel.common.utility;

import com.renvivel.common.io.IO;
import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.common.io.CharStreams;

public final class FileUtils
{
    private FileUtils()
    {
    }

    /**
     * Copies a file, or a folder with everything in it, to dst; files already at dst are
     * overwritten.
     */
    public static void copy(final File src, final File dst) throws IOException
    {
        if (src.isDirectory()) {
            if (!dst.isDirectory() && !dst.mkdirs()) {
                throw new IOException("Could not create directory " + dst);
            }
            final File[] children = src.listFiles();
            if (children == null) {
                throw new IOException("Could not list " + src);
            }
            for (final File child : children) {
                copy(child, new File(dst, child.getName()));
            }
        } else {
            final File parent = dst.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create directory " + parent);
            }
            Files.copy(src, dst);
        }
    }

    /**
     * Copies the rest of in to out; neither stream is closed.
     */
    public static void copyFile(final InputStream in, final OutputStream out) throws IOException
    {
        ByteStreams.copy(in, out);
    }

    /**
     * Deletes a file, or a folder with everything in it. True when nothing is left at file.
     */
    public static boolean deleteRecursive(final File file)
    {
        if (file == null) {
            return true;
        }
        final File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * The total size in bytes of the files under dir, or of dir itself when it is a file.
     */
    public static long getDirSize(final File dir)
    {
        final File[] children = dir.listFiles();
        if (children == null) {
            return dir.isFile() ? dir.length() : 0L;
        }
        long size = 0L;
        for (final File child : children) {
            size += getDirSize(child);
        }
        return size;
    }

    /**
     * The part of the file name after its last dot, or "" when there is none.
     */
    public static String getExtension(final File file)
    {
        return Files.getFileExtension(file.getName());
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readText(final InputStream in) throws IOException
    {
        final Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return CharStreams.toString(reader);
        } finally {
            IO.closeNoThrow(reader);
        }
    }

    public static String readText(final String path) throws IOException
    {
        return readText(new FileInputStream(path));
    }
}
