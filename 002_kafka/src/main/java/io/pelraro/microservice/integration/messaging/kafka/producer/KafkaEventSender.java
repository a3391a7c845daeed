/*
 * Wraps each payload in a producer record for the given topic with no key, adds an id header from
 * the injected generator, an event-type header and, only when the payload carries one, a trace-id
 * header, then hands the record to the KafkaTemplate. All header values are UTF-8 bytes.
 */
package io.pelraro.microservice.integration.messaging.kafka.producer;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.pelraro.microservice.integration.messaging.kafka.EventSender;
import io.pelraro.microservice.integration.messaging.kafka.KafkaHeaders;
import io.pelraro.microservice.integration.messaging.kafka.Payload;
import io.pelraro.microservice.integration.messaging.kafka.port.MessageIdGenerator;
import lombok.RequiredArgsConstructor;

import org.apache.kafka.clients.producer.ProducerRecord;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;

/**
 * Sends payloads to Kafka with their headers
 */
@Component
@RequiredArgsConstructor
public class KafkaEventSender implements EventSender {

  private final KafkaTemplate<String, Payload> kafkaTemplate;
  private final MessageIdGenerator messageIdGenerator;

  @Override
  public void send(String topic, Payload payload) {
    ProducerRecord<String, Payload> record = new ProducerRecord<>(topic, payload);
    record.headers().add(KafkaHeaders.ID, messageIdGenerator.generate().getBytes(UTF_8));
    // The simple name drops enclosing classes, so the nested ExampleApplication.OrderPayload gives
    // "OrderPayload".
    record.headers().add(KafkaHeaders.EVENT_TYPE, payload.getClass().getSimpleName().getBytes(UTF_8));
    if (payload.getTraceId() != null) {
      record.headers().add(KafkaHeaders.TRACE_ID, payload.getTraceId().getBytes(UTF_8));
    }
    // The result of send is not inspected, so this method returns once the template has accepted
    // the record.
    kafkaTemplate.send(record);
  }
}
