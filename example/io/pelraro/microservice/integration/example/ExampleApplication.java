/*
 * Starts a Spring context that scans the integration packages and, on startup, publishes one
 * OrderPayload to the "orders" topic for each non-option argument. Each payload is filled from a
 * new event with a random id, a random trace id and the current time. The order id comes from the
 * argument.
 */
package io.pelraro.microservice.integration.example;

import com.rcore.event.driven.AbstractEvent;
import io.pelraro.microservice.integration.messaging.kafka.EventSender;
import io.pelraro.microservice.integration.messaging.kafka.Payload;
import io.pelraro.microservice.integration.messaging.kafka.producer.Producer;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import java.time.Instant;
import java.util.UUID;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Example service: sends an order payload to the "orders" topic for each argument
 */
@SpringBootApplication(scanBasePackages = "io.pelraro.microservice.integration")
public class ExampleApplication {

  public static void main(String[] args) {
    // Runners have already finished when run returns, so closing the context right away ends the
    // process after the sends.
    SpringApplication.run(ExampleApplication.class, args).close();
  }

  @Bean
  ApplicationRunner sendOrders(EventSender eventSender) {
    // The empty braces create an anonymous subclass of Producer bound to the "orders" topic.
    Producer<OrderPayload> producer = new Producer<>(eventSender, "orders") {
    };
    // Options such as "--spring.kafka.bootstrap-servers=..." are excluded, so the arguments "--x=y
    // A-1" produce exactly one payload, with order id "A-1".
    return args -> args.getNonOptionArgs().forEach(orderId -> {
      OrderCreated event = new OrderCreated();
      event.setId(UUID.randomUUID().toString());
      event.setTraceId(UUID.randomUUID().toString());
      event.setDate(Instant.now());
      producer.send(Payload.fill(OrderPayload.builder(), event).orderId(orderId).build());
    });
  }

  public static class OrderCreated extends AbstractEvent {
  }

  @Getter
  @SuperBuilder
  @NoArgsConstructor
  public static class OrderPayload extends Payload {
    private String orderId;
  }
}
