/*
 * Builds a KafkaTemplate from a producer property map.
 */
package io.pelraro.microservice.integration.messaging.kafka.producer;

import java.util.Map;

import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;

public class KafkaProducerConfigHelper {
    public static <K, V> KafkaTemplate<K, V> buildKafkaTemplate(Map<String, Object> producerConfig) {
        // Each call creates its own factory, so templates built by separate calls do not share
        // producers.
        DefaultKafkaProducerFactory<K, V> producerFactory = new DefaultKafkaProducerFactory<>(producerConfig);
        return new KafkaTemplate<>(producerFactory);
    }
}
