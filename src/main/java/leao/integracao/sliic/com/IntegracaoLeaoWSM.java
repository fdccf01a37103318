/*
 * Remote service contract: each call takes usuario, senha and a numeroOE and returns either a
 * String or an OcorrenciaExpedicao array.
 */
package leao.integracao.sliic.com;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IntegracaoLeaoWSM extends Remote {
    public String obtemMapaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException;
    public OcorrenciaExpedicao[] obtemOcorrenciasDaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException;
}
