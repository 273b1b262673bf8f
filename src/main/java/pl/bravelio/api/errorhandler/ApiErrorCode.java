/*
 * Models an error body as a status plus a list of code/message entries, and reads the code and
 * message of the first entry only. Both readers require the status to be "error" and throw
 * IllegalStateException otherwise.
 */
package pl.bravelio.api.errorhandler;

import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;

import java.util.List;

public class ApiErrorCode {
	public ErrorResponse response;
	
	public String getErrorCode(){
		Preconditions.checkState("error".equals(response.status), "This is NOT Error");
		return response.getData().getCode();
	}

    public JsonElement getErrorMessage(){
        Preconditions.checkState("error".equals(response.status), "This is NOT Error");

        return response.getData().getMessage();
    }
	
	public class ErrorResponse {
		public List<ErrorData> data;
		public String status;
		
		public ErrorData getData(){
			return data.get(0);
		}
	}

    public class ErrorData {
        public String code;
        /**
         * Kept as raw JSON, which ErrorMessageHelper later deserializes with Gson into a type
         * chosen by the caller.
         */
        public JsonElement message;

        public String getCode() {
            return code;
        }

        public JsonElement getMessage() {
            return message;
        }
    }
}
