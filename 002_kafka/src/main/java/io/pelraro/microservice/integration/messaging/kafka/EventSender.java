/*
 * Port that publishes a payload to a named topic.
 */
package io.pelraro.microservice.integration.messaging.kafka;

public interface EventSender {
    void send(String topic, Payload payload);
}
