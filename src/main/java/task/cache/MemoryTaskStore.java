package task.cache;

import a7.a_2;
import a7.c_2;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * In-memory store. SparseArray has no locking of its own, so models and segmentsByTask are each
 * guarded by synchronising on that same object.
 */
public class MemoryTaskStore implements TaskStore
{
    public final SparseArray<c_2> models;
    public final SparseArray<List<a_2>> segmentsByTask;

    @Override
    public void onError(int id, Throwable error) {}

    public MemoryTaskStore()
    {
        this.models = new SparseArray();
        this.segmentsByTask = new SparseArray();
    }

    @Override
    public ModelList createModelList() {
        // Returns a list that drops every add and iterates as empty.
        return new EmptyModelList();
    }

    @Override
    public void clear()
    {
        // Only models are cleared; stored segments stay until removeSegments.
        synchronized (models)
        {
            this.models.clear();
        }
    }

    @Override
    public void updateModel(c_2 model)
    {
        if (model == null)
        {
            // A null model is ignored and nothing is stored.
            d7.d_2.i(this, "update but model == null!");
        }
        else
        {
            // Either branch leaves the model stored under model.g(), replacing any earlier entry.
            if (getModel(model.g()) != null)
            {
                synchronized (models)
                {
                    models.remove(model.g());
                    models.put(model.g(), model);
                }
            } else
            {
                putModel(model);
            }
        }
    }

    @Override
    public void onFinish(int id, long total)
    {
        // Finishing removes the model but not its segments.
        remove(id);
    }

    @Override
    public void onInfo(int id, String info, long current, long total, int count) {}

    @Override
    public void updateSegmentProgress(int taskId, int segmentIndex, long progress)
    {
        synchronized (segmentsByTask)
        {
            List segments;

            segments = this.segmentsByTask.get(taskId);
            if (segments == null)
            {
                return;
            }

            for (Object segmentItem : segments)
            {
                a_2 segment = (a_2) segmentItem;
                // Only the first segment with a matching index is updated; an unknown task or
                // index changes nothing.
                if (segment.d() == segmentIndex)
                {
                    segment.g(progress);
                    return;
                }
            }
        }
    }

    @Override
    public void removeSegments(int taskId)
    {
        synchronized (segmentsByTask)
        {
            this.segmentsByTask.remove(taskId);
        }
    }

    @Override
    public void onSegmentStart(int id, int segmentIndex) {}

    @Override
    public void addSegment(a_2 segment)
    {

        // Segments are grouped under segment.c(), the key getSegments and removeSegments take.
        int taskId = segment.c();
        synchronized (segmentsByTask)
        {
            List segments = this.segmentsByTask.get(taskId);
            if (segments == null)
            {
                segments = new ArrayList();
                this.segmentsByTask.put(taskId, segments);
            }

            segments.add(segment);
        }
    }

    @Override
    public List<a_2> getSegments(int taskId)
    {
        // Always a new list, empty for an unknown task id. The segment objects themselves are
        // shared with the store.
        List<a_2> segments = new ArrayList();
        List tmp;

        synchronized (segmentsByTask)
        {
            tmp = this.segmentsByTask.get(taskId);
        }


        if (tmp != null) {
            segments.addAll(tmp);
        }

        return segments;
    }

    @Override
    public c_2 getModel(int id)
    {
        synchronized (models)
        {
            return models.get(id);
        }
    }

    @Override
    public void onProgress(int id, long progress) {}

    @Override
    public void onPause(int id) {}

    public void putModel(c_2 model)
    {
        synchronized (models)
        {
            models.put(model.g(), model);
        }
    }

    @Override
    public boolean remove(int id)
    {
        synchronized (models)
        {
            this.models.remove(id);
        }
        // Always true, even when the id was not present.
        return true;
    }

    @Override
    public void onRename(int id, long newTotalLength, String outputPath, String newFilename) {}

    @Override
    public void onSegmentError(int id, Throwable cause, long completeOffset) {}

    @Override
    public void onSegmentDone(int id, long completeOffset) {}

    @Override
    public void onPrepare(int id) {}

    /**
     * No-op list: mutations are discarded and iteration yields nothing.
     */
    public class EmptyModelList implements TaskStore.ModelList
    {
        @Override
        public void addToList(c_2 model) {}

        @Override
        public void removeFromList(c_2 model) {}

        @Override
        public void clearList() {}

        @Override
        public void insertAt(int index, c_2 model) {}

        @Override
        public Iterator<c_2> iterator()
        {
            return new MemoryTaskStore.EmptyIterator();
        }
    }

    public class EmptyIterator implements Iterator<c_2>
    {
        @Override
        public boolean hasNext()
        {
            return false;
        }

        @Override
        public c_2 next()
        {
            // Returns null rather than throwing; hasNext is always false, so a loop that checks it
            // never reaches this.
            return null;
        }

        @Override
        public void remove() {}
    }
}
