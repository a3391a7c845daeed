// Stand-in for rcore's base event: no registry serves rcore.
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
