// Stand-in for the exception-handler library's type: no registry serves it.
package io.pelraro.exceptionhandler.core;

import lombok.Data;

@Data
public class Error {
    private String code;
    private String message;
}
