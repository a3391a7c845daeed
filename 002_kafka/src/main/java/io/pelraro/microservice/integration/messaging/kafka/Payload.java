/*
 * Base for event payloads holding an event id, trace id and timestamp.
 */
package io.pelraro.microservice.integration.messaging.kafka;

import com.rcore.event.driven.AbstractEvent;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

import java.time.Instant;

@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public abstract class Payload {
    private String eventId;
    private String traceId;
    private Instant timestamp;

    /**
     * Copies id, trace id and date from the event onto the builder, returning it cast back to T so
     * subclass setters stay chainable.
     */
    public static <T extends Payload.PayloadBuilder<?, ?>> T fill(T payloadBuilder, AbstractEvent event) {
        return (T) payloadBuilder
                .eventId(event.getId())
                .traceId(event.getTraceId())
                .timestamp(event.getDate());
    }
}
