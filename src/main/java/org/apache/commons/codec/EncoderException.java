package org.apache.commons.codec;

/**
 * Thrown when a {@link Encoder} has encountered a failure condition during a encode.
 *
 * 当{@link Encoder}在编码过程中遇到失败条件时抛出。
 */
public class EncoderException extends Exception {

    /**
     * Fixed version id keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of this Exception with the specified detail message.
     *
     * 使用指定的详细消息创建此异常的新实例。
     *
     * @param message
     *            a useful message relating to the encoder specific error.
     */
    public EncoderException(final String message) {
        // Only the message is stored; this constructor attaches no cause.
        super(message);
    }
}
