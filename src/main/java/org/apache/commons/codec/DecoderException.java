package org.apache.commons.codec;

/**
 * Thrown when a {@link Decoder} has encountered a failure condition during a decode.
 *
 * 当{@link Decoder}在解码过程中遇到失败条件时抛出。
 *
 */
public class DecoderException extends Exception {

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
     *            Throwable exception details
     */
    public DecoderException(final String message) {
        super(message);
    }
}
