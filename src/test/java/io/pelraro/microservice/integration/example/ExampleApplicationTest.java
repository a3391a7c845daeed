/*
 * Runs the example application against an embedded broker with one order id. It then reads the
 * single record on "orders" and checks both the deserialized payload and the headers that
 * KafkaEventSender added.
 */
package io.pelraro.microservice.integration.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.pelraro.microservice.integration.example.ExampleApplication.OrderPayload;
import io.pelraro.microservice.integration.messaging.kafka.consumer.AllTrustedPackagesJsonDeserializer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

@EmbeddedKafka(topics = "orders")
class ExampleApplicationTest {

    @Test
    void sendsOrderPayloadWithHeaders(EmbeddedKafkaBroker broker) {
        // The option points the application at the embedded broker, and "A-1" is the only
        // non-option argument, so exactly one record is expected. main closes its context before
        // returning.
        ExampleApplication.main(new String[] {"--spring.kafka.bootstrap-servers=" + broker.getBrokersAsString(), "A-1"});

        // The group is "test" and auto-commit is "false". KafkaTestUtils.consumerProps also sets
        // the offset reset to earliest, which the test needs because the record was written before
        // this consumer subscribed.
        try (KafkaConsumer<String, Object> consumer = new KafkaConsumer<>(KafkaTestUtils.consumerProps("test", "false", broker),
                new StringDeserializer(), new AllTrustedPackagesJsonDeserializer<>(new ObjectMapper().findAndRegisterModules()))) {
            broker.consumeFromAnEmbeddedTopic(consumer, "orders");
            // getSingleRecord fails unless exactly one record arrives on the topic within its
            // timeout.
            ConsumerRecord<String, Object> record = KafkaTestUtils.getSingleRecord(consumer, "orders");

            OrderPayload payload = (OrderPayload) record.value();
            assertThat(payload.getOrderId()).isEqualTo("A-1");
            assertThat(payload.getEventId()).isNotBlank();
            // 36 is the length of a UUID in its hyphenated text form, for example 8-4-4-4-12 hex
            // digits.
            assertThat(header(record, "id")).hasSize(36);
            assertThat(header(record, "trace-id")).isEqualTo(payload.getTraceId());
            assertThat(header(record, "event-type")).isEqualTo("OrderPayload");
        }
    }

    private static String header(ConsumerRecord<String, Object> record, String name) {
        // lastHeader gives null for an absent header, so a missing header fails here with a
        // NullPointerException.
        return new String(record.headers().lastHeader(name).value());
    }
}
