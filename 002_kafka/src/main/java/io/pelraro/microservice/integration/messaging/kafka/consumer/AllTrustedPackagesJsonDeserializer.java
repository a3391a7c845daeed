/*
 * JSON deserializer built on a given ObjectMapper that accepts type information naming classes in
 * any package, via the "*" trusted-package entry.
 */
package io.pelraro.microservice.integration.messaging.kafka.consumer;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.kafka.support.serializer.JsonDeserializer;

public class AllTrustedPackagesJsonDeserializer<T> extends JsonDeserializer<T> {

    public AllTrustedPackagesJsonDeserializer(ObjectMapper objectMapper) {
        super(objectMapper);
        super.addTrustedPackages("*");
    }
}
