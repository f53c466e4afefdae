// Stands in for the segment (one connection's byte range) of a download task in the task cache of
// task/cache/* (a FileDownloader-style library, not served; obfuscated in the code as a7.a_2).
package task.cache.model;

public class TaskSegment {
    private final int taskId;
    private final int index;
    private final long startOffset;
    private final long endOffset;
    private volatile long currentOffset;

    public TaskSegment(int taskId, int index, long startOffset, long currentOffset, long endOffset) {
        this.taskId = taskId;
        this.index = index;
        this.startOffset = startOffset;
        this.currentOffset = currentOffset;
        this.endOffset = endOffset;
    }

    /** The id of the task this segment belongs to (obfuscated c()). */
    public int getTaskId() {
        return taskId;
    }

    /** The segment's index within its task (obfuscated d()). */
    public int getIndex() {
        return index;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    /** Records how far this segment has got (obfuscated g(long)). */
    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }
}
