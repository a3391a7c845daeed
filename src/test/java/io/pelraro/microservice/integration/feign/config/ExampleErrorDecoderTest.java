/*
 * Feeds ExampleErrorDecoder a 400 response whose JSON body lists one error, then checks that it
 * returns an HttpCommunicationException carrying that error's code and message.
 */
package io.pelraro.microservice.integration.feign.config;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rcore.rest.api.commons.exception.HttpCommunicationException;
import feign.Request;
import feign.Response;
import io.pelraro.exceptionhandler.core.Error;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ExampleErrorDecoderTest {

    @Test
    void decodesErrorBodyIntoHttpCommunicationException() {
        Response response = Response.builder()
                .status(400)
                .request(Request.create(Request.HttpMethod.GET, "/orders", Map.of(), null, UTF_8, null))
                .body("{\"errors\":[{\"code\":\"BAD\",\"message\":\"bad order\",\"field\":\"id\"}]}", UTF_8)
                .build();

        Exception exception = new ExampleErrorDecoder(new ObjectMapper()).decode("Orders#get()", response);

        // The cast fails unless the decoder returns an HttpCommunicationException, and
        // singleElement requires exactly one decoded error.
        assertThat(((HttpCommunicationException) exception).getErrorApiResponse().getErrors()).singleElement()
                .returns("BAD", Error::getCode)
                .returns("bad order", Error::getMessage);
    }
}
