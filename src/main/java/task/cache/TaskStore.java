package task.cache;

import a7.a_2;
import a7.c_2;

import java.util.List;

/**
 * Holds c_2 entries keyed by int id and lists of a_2 segments keyed by task id, and receives task
 * lifecycle callbacks.
 */
public interface TaskStore
{
    void onError(int id, Throwable error);

    void updateModel(c_2 model);

    void onInfo(int id, String info, long current, long total, int count);

    void updateSegmentProgress(int taskId, int segmentIndex, long progress);

    void removeSegments(int taskId);

    void onRename(int id, long newTotalLength, String outputPath, String newFilename);

    List<a_2> getSegments(int taskId);

    c_2 getModel(int id);

    boolean remove(int id);

    /**
     * Iterable list produced by createModelList. Implementations decide whether the add, remove
     * and insert calls keep anything.
     */
    interface ModelList extends Iterable<c_2>
    {
        void addToList(c_2 model);

        void removeFromList(c_2 model);

        void clearList();

        void insertAt(int index, c_2 model);
    }

    void onPrepare(int id);

    void onSegmentError(int id, Throwable cause, long completeOffset);

    void onSegmentStart(int id, int segmentIndex);

    void addSegment(a_2 segment);

    void onSegmentDone(int id, long completeOffset);

    void onPause(int id);

    void onFinish(int id, long total);

    void onProgress(int id, long progress);

    ModelList createModelList();

    void clear();
}
