/*
 * Callback contract that receives one FrameData per accept call.
 */
package unnamed;

public interface FrameConsumer {
    void accept(FrameData frame);

}
