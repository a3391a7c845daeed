// Stand-in for rcore event-driven's base event (the members Payload reads); no registry serves it.
package com.rcore.event.driven;

import java.time.Instant;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractEvent {
    private String id;
    private String traceId;
    private Instant date;
}
