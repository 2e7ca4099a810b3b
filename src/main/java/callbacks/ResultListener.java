package callbacks;

/** Receives the path of a finished result, e.g. the file a save task wrote. */
public interface ResultListener {
    void onResult(String path);
}
