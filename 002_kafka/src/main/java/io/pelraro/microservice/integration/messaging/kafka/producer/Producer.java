/*
 * Base for producers bound to one topic at construction; subclasses fix the payload type, and each
 * send passes that topic and the payload to the EventSender.
 */
package io.pelraro.microservice.integration.messaging.kafka.producer;

import io.pelraro.microservice.integration.messaging.kafka.EventSender;
import io.pelraro.microservice.integration.messaging.kafka.Payload;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Sends payloads to a fixed Kafka topic
 */
@Slf4j
@RequiredArgsConstructor
public abstract class Producer<T extends Payload> {

  private final EventSender eventSender;
  private final String topic;

  public void send(T payload) {
    eventSender.send(topic, payload);
  }
}
