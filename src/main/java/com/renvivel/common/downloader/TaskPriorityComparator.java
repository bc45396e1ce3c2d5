package com.renvivel.common.downloader;

import com.google.common.primitives.Longs;

import java.util.Comparator;

final class TaskPriorityComparator implements Comparator {
    private TaskQueue tasks;

    TaskPriorityComparator(TaskQueue tasks) {
        this.tasks = tasks;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Smaller sort key runs first; a smaller sortKeyOffset means higher priority.
        return Longs.compare(((AbstractDownloadTask) a).getSortKey(), ((AbstractDownloadTask)
                b).getSortKey());
    }
}
