// Stand-in for the exception-handler library's type: no registry serves it.
package io.pelraro.exceptionhandler.core;

import java.util.List;
import lombok.Data;

@Data
public class ErrorApiResponse<T> {
    private List<T> errors;
}
