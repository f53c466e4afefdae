// Stands in for the task model of the download-task cache that task/cache/* stores (a
// FileDownloader-style library, not served; obfuscated in the code as a7.c_2). Only the id, which
// the store keys models by, is used.
package task.cache.model;

public class TaskModel {
    private final int id;

    public TaskModel(int id) {
        this.id = id;
    }

    /** The task id (obfuscated g()). */
    public int getId() {
        return id;
    }
}
