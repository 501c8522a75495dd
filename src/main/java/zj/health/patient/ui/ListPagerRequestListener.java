package zj.health.patient.ui;

/**
 * A list's loader. hasMore() is true while the paged request has pages left to ask for.
 */
public interface ListPagerRequestListener {

    void requestIndex();

    void requestNext();

    boolean hasMore();
}
