/*
 * Checks that KafkaEventSender leaves out the trace-id header when the payload has no trace id. It
 * uses a mocked template and captures the record that is sent.
 */
package io.pelraro.microservice.integration.messaging.kafka.producer;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import io.pelraro.microservice.integration.example.ExampleApplication.OrderPayload;
import io.pelraro.microservice.integration.messaging.kafka.Payload;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.kafka.core.KafkaTemplate;

class KafkaEventSenderTest {

    @Test
    void leavesOutTraceIdHeaderWhenPayloadHasNone() {
        KafkaTemplate<String, Payload> kafkaTemplate = mock(KafkaTemplate.class);
        ArgumentCaptor<ProducerRecord<String, Payload>> record = ArgumentCaptor.forClass(ProducerRecord.class);

        // The lambda implements MessageIdGenerator and fixes every id to "id-1". An OrderPayload
        // built with nothing set has no trace id, so the header branch is skipped.
        new KafkaEventSender(kafkaTemplate, () -> "id-1").send("orders", OrderPayload.builder().build());

        // Capturing the argument exposes the exact record the sender built, headers included.
        verify(kafkaTemplate).send(record.capture());
        assertThat(record.getValue().headers().lastHeader("trace-id")).isNull();
    }
}
