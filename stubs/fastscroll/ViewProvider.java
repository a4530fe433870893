package fastscroll;

/** Stand-in for recyclerview-fastscroll's ScrollerViewProvider. */
public interface ViewProvider {
    Object getBehaviour();
}
