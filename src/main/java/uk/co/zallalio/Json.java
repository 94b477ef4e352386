/*
 * Parses JSON text into a requested class and turns objects into JSON text, using one shared
 * Jackson ObjectMapper. Jackson's checked JsonProcessingException is rethrown as an unchecked
 * UncheckedIOException, so callers need no throws clause.
 */
package uk.co.zallalio;

import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON读写工具类，基于Jackson的ObjectMapper
 */
public class Json {

    /**
     * Both methods share this mapper, and it keeps Jackson's defaults, so readJSON fails on any
     * JSON key the target class has no property for.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 把JSON字符串解析为指定类型的对象
     * @param json JSON字符串
     * @param type 目标类型
     * @return 解析后的对象
     */
    public static <T> T readJSON(final String json, final Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (final JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 把对象转换为JSON字符串
     * @param value 要转换的对象
     * @return JSON字符串
     */
    public static String writeJSON(final Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (final JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }
}
