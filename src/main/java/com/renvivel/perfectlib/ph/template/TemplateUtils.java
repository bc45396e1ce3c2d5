package com.renvivel.perfectlib.ph.template;

import android.text.TextUtils;

import com.renvivel.common.utility.AssetUtils;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;

import org.w3c.dom.NodeList;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers of the makeup templates: ids, colour codes and flags as the templates write them, and
 * the files they name.
 */
public final class TemplateUtils
{
    /** The version of makeup content this SDK reads (what MakeupVideoSource reports as getMakeupVer). */
    public static final float MAKEUP_VERSION = 68.0f;

    private TemplateUtils()
    {
    }

    /** A new unique guid for an effect, colour set or style the template leaves unnamed. */
    public static String generateGuid()
    {
        return UUID.randomUUID().toString();
    }

    public static String generateId()
    {
        return generateGuid();
    }

    /** A new guid for a set of colours. */
    public static String newSetGuid()
    {
        return generateGuid();
    }

    /**
     * The six-digit upper-case RGB code of a template colour: only its last six characters count,
     * so "#ff8800" and "FFFF8800" both give "FF8800"; an empty or shorter value gives "000000".
     */
    public static String toColorCode(String color)
    {
        if (TextUtils.isEmpty(color) || color.trim().length() < 6)
        {
            return "000000";
        }
        final String trimmed = color.trim();
        return trimmed.substring(trimmed.length() - 6).toUpperCase(Locale.US);
    }

    public static String normalizeColor(String color)
    {
        return toColorCode(color);
    }

    public static String convertDefaultColor(String color)
    {
        return toColorCode(color);
    }

    /** The opaque ARGB colour of a template colour code. */
    public static int parseColor(String color)
    {
        return 0xFF000000 | Integer.parseInt(toColorCode(color), 16);
    }

    public static float parseFloat(String value, float defaultValue)
    {
        return TemplateConsts.atof(value, defaultValue);
    }

    /** "true" (any case) or a non-zero number is true; anything else, null included, is false. */
    public static boolean parseBoolean(String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return false;
        }
        final String trimmed = value.trim();
        return "true".equalsIgnoreCase(trimmed) || TemplateConsts.atoi(trimmed, 0) != 0;
    }

    public static boolean isShimmer(String value)
    {
        return parseBoolean(value);
    }

    /** Whether the k-th color_is_shimmer element says so; false past the end of the list. */
    public static boolean isShimmer(NodeList isShimmers, int k)
    {
        return isShimmers != null && k < isShimmers.getLength() && parseBoolean(isShimmers.item(k).getTextContent());
    }

    /** An "assets://" path, or an existing file. */
    public static boolean isPathValid(String path)
    {
        return !TextUtils.isEmpty(path) && (path.startsWith(AssetUtils.URI_SCHEME) || new File(path).exists());
    }

    /** A file that exists and isn't empty. */
    public static boolean isFileUsable(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return false;
        }
        final File file = new File(path);
        return file.isFile() && file.length() > 0;
    }
}
