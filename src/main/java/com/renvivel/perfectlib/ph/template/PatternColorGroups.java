package com.renvivel.perfectlib.ph.template;

import android.util.Pair;

import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Files the pattern colours a zip-info template's effects collected (MakeupTemplateParser), one group
 * per pattern of an effect, into the template's builder.
 */
public final class PatternColorGroups
{
    private PatternColorGroups()
    {
    }

    /**
     * Adds each group's colours, in the order of their mask index, to the colours of their pattern and
     * of their palette; a group without colours adds nothing.
     */
    public static void addPatternGroups(TemplateUtils.TemplateBuilder builder, List<List<Pair<Integer, PatternColorInfo>>> patternGroups)
    {
        for (List<Pair<Integer, PatternColorInfo>> group : patternGroups)
        {
            final List<Pair<Integer, PatternColorInfo>> sorted = new ArrayList<>(group);
            Collections.sort(sorted, new Comparator<Pair<Integer, PatternColorInfo>>()
            {
                @Override
                public int compare(Pair<Integer, PatternColorInfo> a, Pair<Integer, PatternColorInfo> b)
                {
                    return Integer.compare(a.first, b.first);
                }
            });
            for (Pair<Integer, PatternColorInfo> entry : sorted)
            {
                final PatternColorInfo info = entry.second;
                add(builder.patternColorInfos, info.getPatternGuid(), info);
                add(builder.patternsByPalette, info.getPaletteGuid(), info);
            }
        }
    }

    private static void add(java.util.Map<String, List<PatternColorInfo>> map, String key, PatternColorInfo info)
    {
        List<PatternColorInfo> list = map.get(key);
        if (list == null)
        {
            list = new ArrayList<>();
            map.put(key, list);
        }
        list.add(info);
    }
}
