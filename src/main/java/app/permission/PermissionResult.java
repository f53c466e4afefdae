/*
 * Holds the outcome of a runtime permission request: a name, whether it was granted and whether a
 * rationale should be shown. Besides the per-permission constructor, a list constructor folds
 * several results into one by joining their names, requiring every grant and accepting any
 * rationale flag. Each fold runs the list through a synchronous RxJava Observable and blocks for
 * the single value, so it finishes before the constructor returns. Equality and hashing cover all
 * three fields.
 */
package app.permission;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public class PermissionResult {
    
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Folds a list into one result; for example, [a granted, b denied with rationale] gives name
     * "a, b", granted false and rationale true.
     */
    public PermissionResult(List<PermissionResult> list) {
        this.name = joinNames(list);
        this.granted = isGrantedAll(list);
        this.shouldShowRationale = anyShouldShowRationale(list);
    }

    public final String joinNames(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .map(new Function<PermissionResult, String>() {
                    @Override
                    public String apply(PermissionResult t) throws Exception {
                        return t.name;
                    }
                })
                .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder stringBuilder, String s) throws Exception {
                        // The first name goes in bare and each later one gets a ", " prefix, so no
                        // leading or trailing separator appears; an empty list yields "".
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(", ").append(s);
                        }
                    }
                })
                .blockingGet().toString();
    }

    /**
     * all() stops at the first denied entry and yields true for an empty list, so an empty list
     * counts as fully granted.
     */
    public final Boolean isGrantedAll(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .all(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult t) throws Exception {
                        return t.granted;
                    }
                })
                .blockingGet();
    }

    /**
     * any() stops at the first entry with the flag set and yields false for an empty list.
     */
    public final Boolean anyShouldShowRationale(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .any(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult t) throws Exception {
                        return t.shouldShowRationale;
                    }
                })
                .blockingGet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PermissionResult that = (PermissionResult) o;

        // name is dereferenced here and in hashCode, so both need a non-null name.
        return granted == that.granted
                && shouldShowRationale == that.shouldShowRationale
                && name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
