/*
 * Constant header names for Kafka messages, kept in one place so producers and consumers use the
 * same keys.
 */
package io.pelraro.microservice.integration.messaging.kafka;

public class KafkaHeaders {

  public static final String SOURCE = "source";
  public static final String CONTENT_TYPE = "content-type";
  public static final String ID = "id";
  public static final String TRACE_ID = "trace-id";
  public static final String EVENT_TYPE = "event-type";
}
