// Stand-in for the exception-handler library's error, which no registry serves.
package io.pelraro.exceptionhandler.core;

import lombok.Data;

@Data
public class Error {
    private String code;
    private String message;
}
