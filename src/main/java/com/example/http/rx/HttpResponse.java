/*
 * Generic envelope for a server reply, holding an integer status (read and written as the code)
 * and a typed result.
 */
package com.example.http.rx;

public class HttpResponse<T> {

    private int status;
    private T result;

    public int getCode() {
        return status;
    }

    public void setCode(int status) {
        this.status = status;
    }


    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
