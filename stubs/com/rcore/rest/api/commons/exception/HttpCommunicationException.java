// Stand-in for rcore's exception: no registry serves rcore.
package com.rcore.rest.api.commons.exception;

import io.pelraro.exceptionhandler.core.Error;
import io.pelraro.exceptionhandler.core.ErrorApiResponse;
import lombok.Getter;

@Getter
public class HttpCommunicationException extends RuntimeException {
    private final ErrorApiResponse<Error> errorApiResponse;

    public HttpCommunicationException(ErrorApiResponse<Error> errorApiResponse) {
        super(String.valueOf(errorApiResponse.getErrors()));
        this.errorApiResponse = errorApiResponse;
    }
}
