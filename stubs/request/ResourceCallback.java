// Stand-in for Glide's ResourceCallback under an invented name.
package request;

public interface ResourceCallback {
}
