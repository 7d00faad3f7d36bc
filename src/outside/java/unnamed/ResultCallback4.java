/*
 * Single-method callback that receives a ResultData once a result is available.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ResultData result);
}
