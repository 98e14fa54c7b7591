// Stand-in for the play-services base class of its receiver-registration helper, under an invented
// name (compat.ReceiverHelper); it holds no members.
package compat;

public abstract class ReceiverHelper {
}
