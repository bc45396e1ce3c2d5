/*
 * Resolves file-system paths for model files. Assets copies a versioned model out of the APK
 * assets into a folder under the app's private files directory the first time it is asked for.
 * Before that copy it deletes older files sharing its prefix and postfix. Files only joins a root
 * with a file name and checks that the file exists. In both, getPath throws a RuntimeException
 * when the model can't be supplied, while getPathIfExist returns null for an absent source.
 */
package com.renvivel.perfectlib.core;

import android.content.Context;
import android.text.TextUtils;

import com.renvivel.common.android.Apk;
import com.renvivel.common.utility.Log;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static java.util.Objects.requireNonNull;

public final class VenusModel
{
	/**
	 * versionedName is both the asset name under modelRoot and the name of the copied file, so a
	 * new version lands in a new file.
	 */
	public static final class Assets
	{
		final String prefix;
		final String postfix;
		@SuppressWarnings("WeakerAccess")
		final String/*&no null or empty*/ versionedName;

		/**
		 * Prefix and postfix are left empty here, which makes deleteStaleModels return at once, so
		 * no older copies are removed.
		 */
		public Assets(@Nonnull String versionedName)
		{
			Preconditions.checkArgument(!TextUtils.isEmpty(versionedName), "versionedName can't be null or empty");
			this.prefix = "";
			this.postfix = "";
			this.versionedName = versionedName;
		}

		public Assets(@Nonnull String prefix, @Nonnull String postfix, @Nonnull String versionedName)
		{
			Preconditions.checkArgument(!TextUtils.isEmpty(prefix), "prefix can't be null or empty");
			Preconditions.checkArgument(!TextUtils.isEmpty(postfix), "postfix can't be null or empty");
			Preconditions.checkArgument(!TextUtils.isEmpty(versionedName), "versionedName can't be null or empty");
			this.prefix = prefix;
			this.postfix = postfix;
			this.versionedName = versionedName;
		}

		/**
		 * Deletes folder files that start with prefix, end with postfix and differ from
		 * versionedName; with prefix "m_", postfix ".dat" and name "m_3.dat", a file "m_2.dat" is
		 * removed and "m_3.dat" kept.
		 */
		private static void deleteStaleModels(@Nonnull Context context, @Nonnull Assets modelAssets) throws IOException
		{
			if (TextUtils.isEmpty(modelAssets.prefix) || TextUtils.isEmpty(modelAssets.postfix))
				return;

			File expressionFolder = new File(getExternalFolder(context));
			FilenameFilter filenameFilter = (dir, name) -> {
				if (name.startsWith(modelAssets.prefix) && name.endsWith(modelAssets.postfix) && !name.equals(modelAssets.versionedName))
				{
					return true;
				}
				return false;
			};

			deleteMatchingFiles(expressionFolder, filenameFilter);
		}

		/**
		 * Creates the parent folder if needed, then tries extraction. Up to five ZipExceptions are
		 * swallowed, and a sixth attempt runs outside the try so its exception reaches the caller.
		 */
		private static void extractAssetWithRetry(@Nonnull Context context, @Nonnull String assetFileName, @Nonnull File fileToCreate) throws IOException
		{
			File folder = fileToCreate.getParentFile();
			requireNonNull(folder);
			if (!folder.isDirectory() && !folder.mkdirs())
				throw new IOException("Could not create directory at " + folder.getAbsolutePath());
			int retryCount = 0;
			while (retryCount < 5)
			{
				try
				{
					Apk.extractAsset(context, assetFileName, fileToCreate);
					return;
				}
				catch (ZipException e)
				{
					retryCount++;
				}
			}
			Apk.extractAsset(context, assetFileName, fileToCreate);
		}

		private static void deleteMatchingFiles(@Nonnull File toDirectory, @Nonnull FilenameFilter filenameFilter) throws IOException
		{
			// listFiles gives null when the folder is absent or unreadable, which is treated as
			// nothing to delete.
			@Nullable File matchingFiles[] = toDirectory.listFiles(filenameFilter);
			if (matchingFiles != null)
				deleteFiles(matchingFiles);
		}

		private static void deleteFiles(@Nonnull File... files) throws IOException
		{
			for (File file : files)
			{
				// A failed delete only throws if the file still exists, so a file already gone is
				// not an error.
				if (!file.delete() && file.exists())
					throw new IOException("Delete file failed. file=" + file.getAbsolutePath());
			}
		}

		@Nonnull
		public static String getExternalFolder(@Nonnull Context context)
		{
			// The trailing slash lets callers append a file name directly.
			return context.getFilesDir().getAbsolutePath() + "/mcsdk/makeup_model/";
		}

		@Nonnull
		public static String getPath(@Nonnull Context context, @Nonnull String modelRoot, @Nonnull Assets modelAssets)
		{
			context = context.getApplicationContext();
			// modelRoot is joined with no separator, so it must end with one if the asset lives in
			// a folder.
			final String assetFileName = modelRoot + modelAssets.versionedName;
			@Nonnull String path = VenusModel.Assets.getExternalFolder(context) + modelAssets.versionedName;
			File fileToCreate = new File(path);
			// An existing file is returned unchecked. Only a missing file triggers cleanup and a
			// copy.
			if (!fileToCreate.exists())
			{
				try
				{
					deleteStaleModels(context, modelAssets);
					extractAssetWithRetry(context, assetFileName, fileToCreate);
				}
				catch (IOException e)
				{
					// Any cleanup or copy failure becomes an unchecked exception naming the model.
					throw new RuntimeException("Cannot copy model. fileName=" + modelAssets.versionedName, e);
				}
			}
			return path;
		}

		@Nullable
		public static String getPathIfExist(@Nonnull Context context, @Nonnull String modelRoot, @Nonnull Assets modelAssets)
		{
			context = context.getApplicationContext();
			final String assetFileName = modelRoot + modelAssets.versionedName;
			@Nonnull String path = VenusModel.Assets.getExternalFolder(context) + modelAssets.versionedName;
			File fileToCreate = new File(path);
			if (!fileToCreate.exists())
			{
				try
				{
					deleteStaleModels(context, modelAssets);

					// Opening the asset only probes that it exists. Any failure returns null
					// before extraction, though stale files were already deleted above.
					try (InputStream is = Apk.openAsset(context, assetFileName))
					{
						// test exist
					}
					catch (Throwable thr)
					{
						Log.d("VenusModel", "Doesn't have model " + assetFileName);
						return null;
					}

					extractAssetWithRetry(context, assetFileName, fileToCreate);
				}
				catch (IOException e)
				{
					throw new RuntimeException("Cannot copy model. fileName=" + modelAssets.versionedName, e);
				}
			}
			return path;
		}
	}

	public static final class Files
	{
		private final String fileName;

		public Files(@Nonnull String fileName)
		{
			this.fileName = fileName;
		}

		@Nonnull
		public static String getPath(@Nonnull String modelRoot, @Nonnull VenusModel.Files modelFile)
		{
			// The root and name are joined with no separator, and a missing file throws instead of
			// returning null.
			String path = modelRoot + modelFile.fileName;
			if (!new File(path).exists())
			{
				throw new RuntimeException("Cannot find model. fileName=" + modelFile.fileName);
			}
			return path;
		}

		@Nullable
		public static String getPathIfExist(@Nonnull String modelRoot, @Nonnull VenusModel.Files modelFile)
		{
			String path = modelRoot + modelFile.fileName;
			if (!new File(path).exists())
			{
				Log.d("VenusModel", "Doesn't have model " + path);
				// A missing file is logged and reported as null rather than thrown.
				path = null;
			}
			return path;
		}
	}

}
