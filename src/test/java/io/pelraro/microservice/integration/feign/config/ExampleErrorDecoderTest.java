package io.pelraro.microservice.integration.feign.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rcore.rest.api.commons.exception.HttpCommunicationException;
import feign.Request;
import feign.Response;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ExampleErrorDecoderTest {

    @Test
    void decodesErrorBodyIntoHttpCommunicationException() {
        Response response = Response.builder()
                .status(400)
                .request(Request.create(Request.HttpMethod.GET, "/orders", Map.of(), null, StandardCharsets.UTF_8, null))
                .body("{\"errors\":[{\"code\":\"BAD\",\"message\":\"bad order\",\"field\":\"id\"}]}", StandardCharsets.UTF_8)
                .build();

        Exception exception = new ExampleErrorDecoder(new ObjectMapper()).decode("Orders#get()", response);

        assertThat(exception).isInstanceOf(HttpCommunicationException.class);
        assertThat(((HttpCommunicationException) exception).getErrorApiResponse().getErrors())
                .singleElement()
                .satisfies(error -> {
                    assertThat(error.getCode()).isEqualTo("BAD");
                    assertThat(error.getMessage()).isEqualTo("bad order");
                });
    }
}
