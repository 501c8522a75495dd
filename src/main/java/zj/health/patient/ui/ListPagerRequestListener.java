package zj.health.patient.ui;

/**
 * A list's loader. hasMore() answers the paged request's isEnd(): true once the last page has
 * been asked for.
 */
public interface ListPagerRequestListener {

    void requestIndex();

    void requestNext();

    boolean hasMore();
}
