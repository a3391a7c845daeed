// Stand-in for the exception-handler library's error body, which no registry serves.
package io.pelraro.exceptionhandler.core;

import java.util.List;
import lombok.Data;

@Data
public class ErrorApiResponse<T> {
    private List<T> errors;
}
