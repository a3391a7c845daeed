/*
 * Spring component implementing the message id port with random UUIDs.
 */
package io.pelraro.microservice.integration.messaging.kafka.port.impl;

import io.pelraro.microservice.integration.messaging.kafka.port.MessageIdGenerator;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class UUIDMessageIdGenerator implements MessageIdGenerator {
    @Override
    public String generate() {
        // Random UUID in canonical 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }
}
