/*
 * Declares the contract MemoryTaskStore fulfils: model lookup, replacement and removal by id,
 * per-task segment lists with progress updates by segment index, a factory for ModelList views,
 * and on* notifications that take the task id as their first argument.
 */
package task.cache;

import task.cache.model.TaskSegment;
import task.cache.model.TaskModel;

import java.util.List;

/**
 * Holds TaskModel entries keyed by int id and lists of TaskSegment segments keyed by task id, and receives task
 * lifecycle callbacks.
 */
public interface TaskStore
{
    void onError(int id, Throwable error);

    void updateModel(TaskModel model);

    void onInfo(int id, String info, long current, long total, int count);

    void updateSegmentProgress(int taskId, int segmentIndex, long progress);

    void removeSegments(int taskId);

    void onRename(int id, long newTotalLength, String outputPath, String newFilename);

    List<TaskSegment> getSegments(int taskId);

    TaskModel getModel(int id);

    /**
     * The boolean reports the outcome of the removal; MemoryTaskStore always returns true.
     */
    boolean remove(int id);

    /**
     * Iterable view over models with append, remove, clear and positional insert;
     * MemoryTaskStore's version ignores every change.
     */
    interface ModelList extends Iterable<TaskModel>
    {
        void addToList(TaskModel model);

        void removeFromList(TaskModel model);

        void clearList();

        void insertAt(int index, TaskModel model);
    }

    void onPrepare(int id);

    void onSegmentError(int id, Throwable cause, long completeOffset);

    void onSegmentStart(int id, int segmentIndex);

    void addSegment(TaskSegment segment);

    void onSegmentDone(int id, long completeOffset);

    void onPause(int id);

    void onFinish(int id, long total);

    void onProgress(int id, long progress);

    /**
     * Each call may return a new list object; MemoryTaskStore returns a new empty one each time.
     */
    ModelList createModelList();

    void clear();
}
