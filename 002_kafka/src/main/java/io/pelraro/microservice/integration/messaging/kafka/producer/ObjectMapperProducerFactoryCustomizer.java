/*
 * Spring configuration that hooks into Boot's Kafka producer factory customization so record
 * values are serialized as JSON through the injected ObjectMapper bean rather than a default-built
 * one.
 */
package io.pelraro.microservice.integration.messaging.kafka.producer;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.RequiredArgsConstructor;

import java.util.Objects;

import org.springframework.boot.autoconfigure.kafka.DefaultKafkaProducerFactoryCustomizer;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.support.serializer.JsonSerializer;

/**
 * Конфигуратор для ObjectMapper (сериалайзер) по умолчанию
 */

@RequiredArgsConstructor
@Configuration
public class ObjectMapperProducerFactoryCustomizer implements DefaultKafkaProducerFactoryCustomizer {
    private final ObjectMapper objectMapper;

    @Override
    public void customize(DefaultKafkaProducerFactory<?, ?> producerFactory) {
        // Skips a null factory instead of failing; otherwise the serializer set here takes
        // precedence over any value serializer named in the producer properties.
        if (Objects.nonNull(producerFactory)) {
            producerFactory.setValueSerializer(new JsonSerializer<>(objectMapper));
        }
    }
}
