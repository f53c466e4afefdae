package base;

/**
 * Presenter base with a typed view.
 */
public abstract class BasePresenter<V> extends BaseCorePresenter {

    /**
     * The screen this presenter talks to. It is null until assigned.
     */
    public V view;
}
