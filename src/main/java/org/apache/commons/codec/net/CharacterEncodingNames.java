package org.apache.commons.codec.net;

/**
 * Names of the character encodings used by this package.
 *
 * 本包使用的字符编码名称。
 */
class CharacterEncodingNames {

    /** 常量 US-ASCII */
    static final String US_ASCII = "US-ASCII";

    /** 常量 UTF-8 */
    static final String UTF8 = "UTF-8";

}
