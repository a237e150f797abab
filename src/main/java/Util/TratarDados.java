/*
 * Maps numeric status codes to labels: 1 gives RESERVADO, 2 ENVIADO and 3 ASSINADO.
 */
package Util;

public class TratarDados {
    
    public String tartarStatus(int n){
        String retorno ="";
        switch (n){
            case 1:{
                retorno ="RESERVADO";
                break;
            }
            case 2:{
                retorno ="ENVIADO";
                break;
            }
            case 3:{
                retorno ="ASSINADO";
                break;
            }
            // Any other code, including 0 or a negative number, yields an empty string.
            default:{
               retorno =""; 
               break;
            }
                
        }
        
        return retorno;
    }
    
}
