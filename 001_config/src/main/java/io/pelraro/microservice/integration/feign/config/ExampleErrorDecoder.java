/*
 * Turns a Feign error response into an exception: the body is read as UTF-8 text, parsed by the
 * injected Jackson mapper into an ErrorApiResponse, then wrapped in an HttpCommunicationException.
 */
package io.pelraro.microservice.integration.feign.config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rcore.rest.api.commons.exception.HttpCommunicationException;

import feign.Response;
import feign.codec.ErrorDecoder;

import io.pelraro.exceptionhandler.core.ErrorApiResponse;

import java.io.Reader;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;

@RequiredArgsConstructor
public class ExampleErrorDecoder implements ErrorDecoder {

    protected final ObjectMapper mapper;

    /**
     * The two-argument decode ends here, so overriding this changes the exception every parsed
     * error becomes.
     */
    public Exception decode(ErrorApiResponse<io.pelraro.exceptionhandler.core.Error> errorApiResponse) {
        return new HttpCommunicationException(errorApiResponse);
    }

    @SneakyThrows
    public Exception decode(String methodKey, Response response) {
        Reader reader = response.body().asReader(StandardCharsets.UTF_8);
        String result = IOUtils.toString(reader);
        // Lets error bodies with extra fields still parse into ErrorApiResponse.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        ErrorApiResponse<io.pelraro.exceptionhandler.core.Error> errorResponse = mapper.readValue(
                result,
                new TypeReference<ErrorApiResponse<io.pelraro.exceptionhandler.core.Error>>() {
                }
        );
        response.close();
        reader.close();
        return decode(errorResponse);
    }
}
